package axs.wsm.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class OperationLog {
    private static Descriptors.Descriptor internal_static_Failure_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Failure_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Failure_DataEx_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Failure_DataEx_fieldAccessorTable;

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0013operation_log.proto\u001a\rssh_log.proto\"\u00d6\u0001\n\u0007Failure\u0012\u001b\n\u0011exception_message\u0018\u0005 \u0001(\t:\u0000\u0012\u0017\n\u000fexception_trace\u0018\u0001 \u0001(\t\u0012'\n\u000edata_exception\u0018\u0002 \u0001(\u000b2\u000f.Failure.DataEx\u0012\u0016\n\u0007timeout\u0018\u0003 \u0001(\b:\u0005false\u0012\u0013\n\u000bpartial_log\u0018\u0004 \u0001(\f\u001a?\n\u0006DataEx\u0012\u0011\n\u0007message\u0018\u0001 \u0001(\t:\u0000\u0012\u000f\n\u0004code\u0018\u0002 \u0001(\u0005:\u00017\u0012\u0011\n\tparameter\u0018\u0003 \u0001(\fB\u0014\n\u000faxs.wsm.message\u0088\u0001\u0000"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_Failure_descriptor = OperationLog.getDescriptor().getMessageTypes().get(0);
                internal_static_Failure_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_Failure_descriptor,
                        new String[]{"ExceptionMessage", "ExceptionTrace", "DataException", "Timeout", "PartialLog"},
                        Failure.class, Failure.Builder.class);
                internal_static_Failure_DataEx_descriptor = internal_static_Failure_descriptor.getNestedTypes().get(0);
                internal_static_Failure_DataEx_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_Failure_DataEx_descriptor,
                        new String[]{"Message", "Code", "Parameter"},
                        Failure.DataEx.class, Failure.DataEx.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                SshLog.getDescriptor()
        }, assigner);
    }

    private OperationLog() {
    }

    public interface FailureOrBuilder extends MessageOrBuilder {
        boolean hasExceptionMessage();

        String getExceptionMessage();

        boolean hasExceptionTrace();

        String getExceptionTrace();

        boolean hasDataException();

        Failure.DataEx getDataException();

        Failure.DataExOrBuilder getDataExceptionOrBuilder();

        boolean hasTimeout();

        boolean getTimeout();

        boolean hasPartialLog();

        ByteString getPartialLog();
    }

    public static final class Failure extends
            GeneratedMessage implements
            FailureOrBuilder {
        private static final Failure defaultInstance = new Failure(
                true);
        public static final int EXCEPTION_MESSAGE_FIELD_NUMBER = 5;
        public static final int EXCEPTION_TRACE_FIELD_NUMBER = 1;
        public static final int DATA_EXCEPTION_FIELD_NUMBER = 2;
        public static final int TIMEOUT_FIELD_NUMBER = 3;
        public static final int PARTIAL_LOG_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private int bitField0_;
        private Object exceptionMessage_;
        private Object exceptionTrace_;
        private DataEx dataException_;
        private boolean timeout_;
        private ByteString partialLog_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private Failure(Failure.Builder builder) {
            super(builder);
        }

        private Failure(boolean noInit) {
        }

        public static Failure getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OperationLog.internal_static_Failure_descriptor;
        }

        public static Failure parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Failure.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static Failure parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Failure.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static Failure parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Failure.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static Failure parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Failure.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static Failure parseFrom(InputStream input) throws IOException {
            return ((Failure.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static Failure parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Failure.Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static Failure parseDelimitedFrom(InputStream input) throws IOException {
            Failure.Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
        }

        public static Failure parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Failure.Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
        }

        public static Failure parseFrom(CodedInputStream input) throws IOException {
            return ((Failure.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static Failure parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Failure.Builder newBuilder() {
            return Failure.Builder.create();
        }

        public static Failure.Builder newBuilder(Failure prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Failure getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return OperationLog.internal_static_Failure_fieldAccessorTable;
        }

        public Failure.Builder newBuilderForType() {
            return newBuilder();
        }

        public Failure.Builder toBuilder() {
            return newBuilder(this);
        }

        protected Failure.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Failure.Builder(parent);
        }

        public boolean hasExceptionMessage() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public String getExceptionMessage() {
            Object ref = this.exceptionMessage_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.exceptionMessage_ = s;
            }
            return s;
        }

        private ByteString getExceptionMessageBytes() {
            Object ref = this.exceptionMessage_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.exceptionMessage_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasExceptionTrace() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public String getExceptionTrace() {
            Object ref = this.exceptionTrace_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.exceptionTrace_ = s;
            }
            return s;
        }

        private ByteString getExceptionTraceBytes() {
            Object ref = this.exceptionTrace_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.exceptionTrace_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDataException() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public DataEx getDataException() {
            return this.dataException_;
        }

        public DataExOrBuilder getDataExceptionOrBuilder() {
            return this.dataException_;
        }

        public boolean hasTimeout() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean getTimeout() {
            return this.timeout_;
        }

        public boolean hasPartialLog() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public ByteString getPartialLog() {
            return this.partialLog_;
        }

        private void initFields() {
            this.exceptionMessage_ = "";
            this.exceptionTrace_ = "";
            this.dataException_ = DataEx.getDefaultInstance();
            this.timeout_ = false;
            this.partialLog_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeBytes(1, getExceptionTraceBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeMessage(2, this.dataException_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeBool(3, this.timeout_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeBytes(4, this.partialLog_);
            }
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeBytes(5, getExceptionMessageBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(1, getExceptionTraceBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeMessageSize(2, this.dataException_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeBoolSize(3, this.timeout_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(4, this.partialLog_);
            }
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(5, getExceptionMessageBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static final class DataEx extends
                GeneratedMessage implements
                DataExOrBuilder {
            private static final DataEx defaultInstance = new DataEx(true);
            public static final int MESSAGE_FIELD_NUMBER = 1;
            public static final int CODE_FIELD_NUMBER = 2;
            public static final int PARAMETER_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0L;

            static {
                defaultInstance.initFields();
            }

            private int bitField0_;
            private Object message_;
            private int code_;
            private ByteString parameter_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            private DataEx(Failure.DataEx.Builder builder) {
                super(builder);
            }

            private DataEx(boolean noInit) {
            }

            public static DataEx getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OperationLog.internal_static_Failure_DataEx_descriptor;
            }

            public static DataEx parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(data)).buildParsed();
            }

            public static DataEx parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static DataEx parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(data)).buildParsed();
            }

            public static DataEx parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static DataEx parseFrom(InputStream input) throws IOException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(input)).buildParsed();
            }

            public static DataEx parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            public static DataEx parseDelimitedFrom(InputStream input) throws IOException {
                Failure.DataEx.Builder builder = newBuilder();
                return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
            }

            public static DataEx parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Failure.DataEx.Builder builder = newBuilder();
                return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
            }

            public static DataEx parseFrom(CodedInputStream input) throws IOException {
                return ((Failure.DataEx.Builder) newBuilder().mergeFrom(input)).buildParsed();
            }

            public static DataEx parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
            }

            public static Failure.DataEx.Builder newBuilder() {
                return Failure.DataEx.Builder.create();
            }

            public static Failure.DataEx.Builder newBuilder(Failure.DataEx prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Failure.DataEx getDefaultInstanceForType() {
                return defaultInstance;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return OperationLog.internal_static_Failure_DataEx_fieldAccessorTable;
            }

            public Failure.DataEx.Builder newBuilderForType() {
                return newBuilder();
            }

            public Failure.DataEx.Builder toBuilder() {
                return newBuilder(this);
            }

            protected Failure.DataEx.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new Failure.DataEx.Builder(parent);
            }

            public boolean hasMessage() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public String getMessage() {
                Object ref = this.message_;
                if ((ref instanceof String)) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.message_ = s;
                }
                return s;
            }

            private ByteString getMessageBytes() {
                Object ref = this.message_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.message_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public boolean hasCode() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public int getCode() {
                return this.code_;
            }

            public boolean hasParameter() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public ByteString getParameter() {
                return this.parameter_;
            }

            private void initFields() {
                this.message_ = "";
                this.code_ = 7;
                this.parameter_ = ByteString.EMPTY;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if ((this.bitField0_ & 0x1) == 1) {
                    output.writeBytes(1, getMessageBytes());
                }
                if ((this.bitField0_ & 0x2) == 2) {
                    output.writeInt32(2, this.code_);
                }
                if ((this.bitField0_ & 0x4) == 4) {
                    output.writeBytes(3, this.parameter_);
                }
                getUnknownFields().writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, getMessageBytes());
                }
                if ((this.bitField0_ & 0x2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.code_);
                }
                if ((this.bitField0_ & 0x4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.parameter_);
                }
                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static final class Builder extends
                    GeneratedMessage.Builder<Failure.DataEx.Builder> implements
                    Failure.DataExOrBuilder {
                private int bitField0_;
                private Object message_;
                private int code_;
                private ByteString parameter_;

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    this.message_ = "";
                    this.code_ = 7;
                    this.parameter_ = ByteString.EMPTY;
                    maybeForceBuilderInitialization();
                }

                private Builder() {
                    this.message_ = "";
                    this.code_ = 7;
                    this.parameter_ = ByteString.EMPTY;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (Failure.DataEx.alwaysUseFieldBuilders) {
                    }
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return OperationLog.internal_static_Failure_DataEx_descriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return OperationLog.internal_static_Failure_DataEx_fieldAccessorTable;
                }

                private static Failure.DataEx.Builder create() {
                    return new Failure.DataEx.Builder();
                }

                public Failure.DataEx.Builder clear() {
                    super.clear();
                    this.message_ = "";
                    this.bitField0_ &= -2;
                    this.code_ = 7;
                    this.bitField0_ &= -3;
                    this.parameter_ = ByteString.EMPTY;
                    this.bitField0_ &= -5;
                    return this;
                }

                public Failure.DataEx.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return Failure.DataEx.getDescriptor();
                }

                public Failure.DataEx getDefaultInstanceForType() {
                    return Failure.DataEx.getDefaultInstance();
                }

                public Failure.DataEx build() {
                    Failure.DataEx result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                private Failure.DataEx buildParsed()
                        throws InvalidProtocolBufferException {
                    Failure.DataEx result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(
                                result).asInvalidProtocolBufferException();
                    }
                    return result;
                }

                public Failure.DataEx buildPartial() {
                    Failure.DataEx result = new Failure.DataEx(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x1) == 1) {
                        to_bitField0_ |= 0x1;
                    }
                    result.message_ = this.message_;
                    if ((from_bitField0_ & 0x2) == 2) {
                        to_bitField0_ |= 0x2;
                    }
                    result.code_ = this.code_;
                    if ((from_bitField0_ & 0x4) == 4) {
                        to_bitField0_ |= 0x4;
                    }
                    result.parameter_ = this.parameter_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public Failure.DataEx.Builder mergeFrom(Message other) {
                    if ((other instanceof Failure.DataEx)) {
                        return mergeFrom((Failure.DataEx) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Failure.DataEx.Builder mergeFrom(Failure.DataEx other) {
                    if (other == Failure.DataEx.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasMessage()) {
                        setMessage(other.getMessage());
                    }
                    if (other.hasCode()) {
                        setCode(other.getCode());
                    }
                    if (other.hasParameter()) {
                        setParameter(other.getParameter());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Failure.DataEx.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    setUnknownFields(unknownFields.build());
                                    onChanged();
                                    return this;
                                }
                                break;
                            case 10:
                                this.bitField0_ |= 1;
                                this.message_ = input.readBytes();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.code_ = input.readInt32();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.parameter_ = input.readBytes();
                        }
                    }
                }

                public boolean hasMessage() {
                    return (this.bitField0_ & 0x1) == 1;
                }

                public String getMessage() {
                    Object ref = this.message_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString) ref).toStringUtf8();
                        this.message_ = s;
                        return s;
                    }
                    return (String) ref;
                }

                public Failure.DataEx.Builder setMessage(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.message_ = value;
                    onChanged();
                    return this;
                }

                public Failure.DataEx.Builder clearMessage() {
                    this.bitField0_ &= -2;
                    this.message_ = Failure.DataEx.getDefaultInstance().getMessage();
                    onChanged();
                    return this;
                }

                void setMessage(ByteString value) {
                    this.bitField0_ |= 1;
                    this.message_ = value;
                    onChanged();
                }

                public boolean hasCode() {
                    return (this.bitField0_ & 0x2) == 2;
                }

                public int getCode() {
                    return this.code_;
                }

                public Failure.DataEx.Builder setCode(int value) {
                    this.bitField0_ |= 2;
                    this.code_ = value;
                    onChanged();
                    return this;
                }

                public Failure.DataEx.Builder clearCode() {
                    this.bitField0_ &= -3;
                    this.code_ = 7;
                    onChanged();
                    return this;
                }

                public boolean hasParameter() {
                    return (this.bitField0_ & 0x4) == 4;
                }

                public ByteString getParameter() {
                    return this.parameter_;
                }

                public Failure.DataEx.Builder setParameter(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 4;
                    this.parameter_ = value;
                    onChanged();
                    return this;
                }

                public Failure.DataEx.Builder clearParameter() {
                    this.bitField0_ &= -5;
                    this.parameter_ = Failure.DataEx.getDefaultInstance().getParameter();
                    onChanged();
                    return this;
                }
            }
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Failure.Builder> implements
                FailureOrBuilder {
            private int bitField0_;
            private Object exceptionMessage_;
            private Object exceptionTrace_;
            private OperationLog.Failure.DataEx dataException_;
            private SingleFieldBuilder<DataEx, Failure.DataEx.Builder, Failure.DataExOrBuilder> dataExceptionBuilder_;
            private boolean timeout_;
            private ByteString partialLog_;

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.exceptionMessage_ = "";
                this.exceptionTrace_ = "";
                this.dataException_ = DataEx.getDefaultInstance();
                this.partialLog_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.exceptionMessage_ = "";
                this.exceptionTrace_ = "";
                this.dataException_ = DataEx.getDefaultInstance();
                this.partialLog_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Failure.alwaysUseFieldBuilders) {
                    getDataExceptionFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OperationLog.internal_static_Failure_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return OperationLog.internal_static_Failure_fieldAccessorTable;
            }

            private static Failure.Builder create() {
                return new Failure.Builder();
            }

            public Failure.Builder clear() {
                super.clear();
                this.exceptionMessage_ = "";
                this.bitField0_ &= -2;
                this.exceptionTrace_ = "";
                this.bitField0_ &= -3;
                if (this.dataExceptionBuilder_ == null) {
                    this.dataException_ = DataEx.getDefaultInstance();
                } else {
                    this.dataExceptionBuilder_.clear();
                }
                this.bitField0_ &= -5;
                this.timeout_ = false;
                this.bitField0_ &= -9;
                this.partialLog_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            public Failure.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OperationLog.Failure.getDescriptor();
            }

            public Failure getDefaultInstanceForType() {
                return OperationLog.Failure.getDefaultInstance();
            }

            public Failure build() {
                Failure result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private Failure buildParsed()
                    throws InvalidProtocolBufferException {
                Failure result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public Failure buildPartial() {
                Failure result = new Failure(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 0x1;
                }
                result.exceptionMessage_ = this.exceptionMessage_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 0x2;
                }
                result.exceptionTrace_ = this.exceptionTrace_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 0x4;
                }
                if (this.dataExceptionBuilder_ == null) {
                    result.dataException_ = this.dataException_;
                } else {
                    result.dataException_ = ((DataEx) this.dataExceptionBuilder_.build());
                }
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 0x8;
                }
                result.timeout_ = this.timeout_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 0x10;
                }
                result.partialLog_ = this.partialLog_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Failure.Builder mergeFrom(Message other) {
                if ((other instanceof Failure)) {
                    return mergeFrom((Failure) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Failure.Builder mergeFrom(Failure other) {
                if (other == OperationLog.Failure.getDefaultInstance()) {
                    return this;
                }
                if (other.hasExceptionMessage()) {
                    setExceptionMessage(other.getExceptionMessage());
                }
                if (other.hasExceptionTrace()) {
                    setExceptionTrace(other.getExceptionTrace());
                }
                if (other.hasDataException()) {
                    mergeDataException(other.getDataException());
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasPartialLog()) {
                    setPartialLog(other.getPartialLog());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Failure.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        case 42:
                            this.bitField0_ |= 1;
                            this.exceptionMessage_ = input.readBytes();
                            break;
                        case 10:
                            this.bitField0_ |= 2;
                            this.exceptionTrace_ = input.readBytes();
                            break;
                        case 18:
                            Failure.DataEx.Builder subBuilder = DataEx.newBuilder();
                            if (hasDataException()) {
                                subBuilder.mergeFrom(getDataException());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setDataException(subBuilder.buildPartial());
                            break;
                        case 24:
                            this.bitField0_ |= 8;
                            this.timeout_ = input.readBool();
                            break;
                        case 34:
                            this.bitField0_ |= 16;
                            this.partialLog_ = input.readBytes();
                    }
                }
            }

            public boolean hasExceptionMessage() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public String getExceptionMessage() {
                Object ref = this.exceptionMessage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.exceptionMessage_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Failure.Builder setExceptionMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.exceptionMessage_ = value;
                onChanged();
                return this;
            }

            public Failure.Builder clearExceptionMessage() {
                this.bitField0_ &= -2;
                this.exceptionMessage_ = OperationLog.Failure.getDefaultInstance().getExceptionMessage();
                onChanged();
                return this;
            }

            void setExceptionMessage(ByteString value) {
                this.bitField0_ |= 1;
                this.exceptionMessage_ = value;
                onChanged();
            }

            public boolean hasExceptionTrace() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public String getExceptionTrace() {
                Object ref = this.exceptionTrace_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.exceptionTrace_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Failure.Builder setExceptionTrace(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.exceptionTrace_ = value;
                onChanged();
                return this;
            }

            public Failure.Builder clearExceptionTrace() {
                this.bitField0_ &= -3;
                this.exceptionTrace_ = OperationLog.Failure.getDefaultInstance().getExceptionTrace();
                onChanged();
                return this;
            }

            void setExceptionTrace(ByteString value) {
                this.bitField0_ |= 2;
                this.exceptionTrace_ = value;
                onChanged();
            }

            public boolean hasDataException() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public OperationLog.Failure.DataEx getDataException() {
                if (this.dataExceptionBuilder_ == null) {
                    return this.dataException_;
                }
                return this.dataExceptionBuilder_.getMessage();
            }

            public Failure.Builder setDataException(OperationLog.Failure.DataEx value) {
                if (this.dataExceptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.dataException_ = value;
                    onChanged();
                } else {
                    this.dataExceptionBuilder_.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Failure.Builder setDataException(OperationLog.Failure.DataEx.Builder builderForValue) {
                if (this.dataExceptionBuilder_ == null) {
                    this.dataException_ = builderForValue.build();
                    onChanged();
                } else {
                    this.dataExceptionBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Failure.Builder mergeDataException(OperationLog.Failure.DataEx value) {
                if (this.dataExceptionBuilder_ == null) {
                    if (((this.bitField0_ & 0x4) == 4) &&
                            (this.dataException_ != OperationLog.Failure.DataEx.getDefaultInstance())) {
                        this.dataException_ = OperationLog.Failure.DataEx.newBuilder(this.dataException_).mergeFrom(value).buildPartial();
                    } else {
                        this.dataException_ = value;
                    }
                    onChanged();
                } else {
                    this.dataExceptionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Failure.Builder clearDataException() {
                if (this.dataExceptionBuilder_ == null) {
                    this.dataException_ = OperationLog.Failure.DataEx.getDefaultInstance();
                    onChanged();
                } else {
                    this.dataExceptionBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public OperationLog.Failure.DataEx.Builder getDataExceptionBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (OperationLog.Failure.DataEx.Builder) getDataExceptionFieldBuilder().getBuilder();
            }

            public OperationLog.Failure.DataExOrBuilder getDataExceptionOrBuilder() {
                if (this.dataExceptionBuilder_ != null) {
                    return (OperationLog.Failure.DataExOrBuilder) this.dataExceptionBuilder_.getMessageOrBuilder();
                }
                return this.dataException_;
            }

            private SingleFieldBuilder<OperationLog.Failure.DataEx, OperationLog.Failure.DataEx.Builder, OperationLog.Failure.DataExOrBuilder> getDataExceptionFieldBuilder() {
                if (this.dataExceptionBuilder_ == null) {
                    this.dataExceptionBuilder_ = new SingleFieldBuilder(this.dataException_, getParentForChildren(), isClean());

                    this.dataException_ = null;
                }
                return this.dataExceptionBuilder_;
            }

            public boolean hasTimeout() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean getTimeout() {
                return this.timeout_;
            }

            public Failure.Builder setTimeout(boolean value) {
                this.bitField0_ |= 8;
                this.timeout_ = value;
                onChanged();
                return this;
            }

            public Failure.Builder clearTimeout() {
                this.bitField0_ &= -9;
                this.timeout_ = false;
                onChanged();
                return this;
            }

            public boolean hasPartialLog() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public ByteString getPartialLog() {
                return this.partialLog_;
            }

            public Failure.Builder setPartialLog(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.partialLog_ = value;
                onChanged();
                return this;
            }

            public Failure.Builder clearPartialLog() {
                this.bitField0_ &= -17;
                this.partialLog_ = OperationLog.Failure.getDefaultInstance().getPartialLog();
                onChanged();
                return this;
            }
        }

        public interface DataExOrBuilder extends
                MessageOrBuilder {
            boolean hasMessage();

            String getMessage();

            boolean hasCode();

            int getCode();

            boolean hasParameter();

            ByteString getParameter();
        }
    }
}
