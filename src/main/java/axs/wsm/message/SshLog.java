package axs.wsm.message;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

/**
 * Outer class of ssh_log.proto, the protocol file that operation_log.proto imports. The failure
 * message of OperationLog uses none of its types, so only its file descriptor is built here.
 */
public final class SshLog {

    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Only the name and the Java package are set; the file declares no messages.
        DescriptorProtos.FileDescriptorProto proto = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("ssh_log.proto")
                .setOptions(DescriptorProtos.FileOptions.newBuilder().setJavaPackage("axs.wsm.message"))
                .build();
        try {
            // No dependencies, since this file imports no other protocol file.
            descriptor = Descriptors.FileDescriptor.buildFrom(proto, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure aborts class loading; later uses of the class then throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private SshLog() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
