package axs.hardware;

import axs.util.TextUtils;

/**
 * Immutable errno descriptor. The static table maps Linux errno numbers 1 to 131 to their names
 * and messages.
 */
@SuppressWarnings("unused")
public class  ErrNo
{
    /**
     * Numeric errno; equal to this entry's index in VALUES.
     */
    public final int    value;
    /**
     * Upper-case symbolic name such as "ENOENT"; byTag matches on this.
     */
    public final String tag;
    /**
     * Human-readable description, used only for display.
     */
    public final String info;

    public ErrNo(int value, String tag, String info)
    {
        this.value = value;
        this.tag   = tag;
        this.info  = info;
    }

    @Override
    public String toString()
    {
        // Example: entry 2 prints as "[2,ENOENT,No such file or directory]".
        return "[" + value + "," + tag + "," + info + "]";
    }

    /**
     * Direct array lookup by errno number; returns null for unknown numbers, gaps in the table and
     * anything out of range.
     */
    public static ErrNo byVal(int value)
    {
        // Only indices inside the table are looked up; negative values and values past the last
        // entry return null without touching the array.
        if ( (0<=value) && (value< VALUES.length))
        {
            ErrNo errNo = VALUES[value];
            // A slot may be null (for example 41 and 58), and the value check guards against an
            // entry sitting at the wrong index, so a miss returns null rather than a wrong entry.
            if ((errNo!=null)&&(errNo.value == value)) return errNo;
        }
        return null;
    }

    /**
     * Linear search by symbolic name. Returns null for a null or empty tag or a name not in the
     * table. Case is ignored on input because all stored tags are upper case.
     */
    public static ErrNo byTag(String tag)
    {
        ErrNo result = null;
        if (!TextUtils.isEmpty(tag))
        {
            // Stored tags are all upper case, so "eperm" and "EPERM" both match entry 1.
            tag = tag.toUpperCase();
            for (int i=0; i<VALUES.length; i++)
            {
                // Null slots must be skipped before dereferencing the tag. The first match wins,
                // so a duplicated tag would hide any later entry.
                if ((VALUES[i]!=null) && VALUES[i].tag.equals(tag)) return VALUES[i];
            }
        }
        // Still null here, because every match returns from inside the loop.
        return result;
    }

    // Indexed by errno value; slots without an entry are null
    private final static ErrNo[] VALUES =
    {
            null,

            /*
             *  1 (* EPERM    *) OF '1 Operation not permitted\000'
             */
            new ErrNo(1, "EPERM", "Operation not permitted"),
            /*
             *  2 (* ENOENT   *) OF '2 No such file or directory\000'
             */
            new ErrNo(2, "ENOENT", "No such file or directory"),
            /*
             *  3 (* ESRCH    *) OF '3 No such process\000'
             */
            new ErrNo(3, "ESRCH", "No such process"),
            /*
             *  4 (* EINTR    *) OF '4 Interrupted system call\000'
             */
            new ErrNo(4, "EINTR", "Interrupted system call"),
            /*
             *  5 (* EIO      *) OF '5 I/O error\000'
             */
            new ErrNo(5, "EIO", "I/O error"),
            /*
             *  6 (* ENXIO    *) OF '6 No such device or address\000'
             */
            new ErrNo(6, "ENXIO", "No such device or address"),
            /*
             *  7 (* E2BIG    *) OF '7 Argument list too long\000'
             */
            new ErrNo(7, "E2BIG", "Argument list too long"),
            /*
             *  8 (* ENOEXEC  *) OF '8 Exec format error\000'
             */
            new ErrNo(8, "ENOEXEC", "Exec format error"),
            /*
             *  9 (* EBADF    *) OF '9 Bad file number\000'
             */
            new ErrNo(9, "EBADF", "Bad file number"),
            /* 10 (* ECHILD   *) OF '10 No child processes\000'
             */
            new ErrNo(10, "ECHILD", "No child processes"),
            /* 11(* EAGAIN   *) OF '11 Try again\000'
             */
            new ErrNo(11, "EAGAIN", "Try again"),
            /* 12 (* ENOMEM   *) OF '12 Out of memory\000'
             */
            new ErrNo(12, "ENOMEM", "Out of memory"),
            /* 13 (* EACCES   *) OF '13 Permission denied\000'
             */
            new ErrNo(13, "EACCES", "Permission denied"),
            /* 14 (* EFAULT   *) OF '14 Bad address\000'
             */
            new ErrNo(14, "EFAULT", "Bad address"),
            /* 15 (* ENOTBLK  *) OF '15 Block device required\000'
             */
            new ErrNo(15, "ENOTBLK", "Block device required"),
            /* 16 (* EBUSY    *) OF '16 Device or resource busy\000'
             */
            new ErrNo(16, "EBUSY", "Device or resource busy"),
            /* 17 (* EEXIST   *) OF '17 File exists\000'
             */
            new ErrNo(17, "EEXIST", "File exists"),
            /* 18 (* EXDEV    *) OF '18 Cross-device link\000'
             */
            new ErrNo(18, "EXDEV", "Cross-device link"),
            /* 19 (* ENODEV   *) OF '19 No such device\000'
             */
            new ErrNo(19, "ENODEV", "No such device"),
            /* 20 (* ENOTDIR  *) OF '20 Not a directory\000'
             */
            new ErrNo(20, "ENOTDIR", "Not a directory"),
            /* 21 (* EISDIR   *) OF '21 Is a directory\000'
             */
            new ErrNo(21, "EISDIR", "Is a directory"),
            /* 22 (* EINVAL   *) OF '22 Invalid argument\000'
             */
            new ErrNo(22, "EINVAL", "Invalid argument"),
            /* 23 (* ENFILE   *) OF '23 File table overflow\000'
             */
            new ErrNo(23, "ENFILE", "File table overflow"),
            /* 24 (* EMFILE   *) OF '24 Too many open files\000'
             */
            new ErrNo(24, "EMFILE", "Too many open files"),
            /* 25 (* ENOTTY   *) OF '25 Not a typewriter\000'
             */
            new ErrNo(25, "ENOTTY", "Not a typewriter"),
            /* 26 (* ETXTBSY  *) OF '26 Text file busy\000'
             */
            new ErrNo(26, "ETXTBSY", "Text file busy"),
            /* 27 (* EFBIG    *) OF '27 File too large\000'
             */
            new ErrNo(27, "EFBIG", "File too large"),
            /* 28 (* ENOSPC   *) OF '28 No space left on device\000'
             */
            new ErrNo(28, "ENOSPC", "No space left on device"),
            /* 29 (* ESPIPE   *) OF '29 Illegal seek\000'
             */
            new ErrNo(29, "ESPIPE", "Illegal seek"),
            /* 30 (* EROFS    *) OF '30 Read-only file system\000'
             */
            new ErrNo(30, "EROFS", "Read-only file system"),
            /* 31 (* EMLINK   *) OF '31 Too many links\000'
             */
            new ErrNo(31, "EMLINK", "Too many links"),
            /* 32 (* EPIPE    *) OF '32 Broken pipe\000'
             */
            new ErrNo(32, "EPIPE", "Broken pipe"),
            /* 33 (* EDOM     *) OF '33 Math argument out of domain of func\000'
             */
            new ErrNo(33, "EDOM", "Math argument out of domain of func"),
            /* 34 (* ERANGE   *) OF '34 Math result not representable\000'
             */
            new ErrNo(34, "ERANGE", "Math result not representable"),
            /* 35 (* EDEADLK  *) OF '35 Resource deadlock would occur\000'
             */
            new ErrNo(35, "EDEADLK", "Resource deadlock would occur"),
            /* 36 (* ENAMETOOLONG *) OF '36 File name too long\000'
             */
            new ErrNo(36, "ENAMETOOLONG", "File name too long"),
            /* 37 (* ENOLCK   *) OF '37 No record locks available\000'
             */
            new ErrNo(37, "ENOLCK", "No record locks available"),
            /* 38 (* ENOSYS   *) OF '38 Function not implemented\000'
             */
            new ErrNo(38, "ENOSYS", "Function not implemented"),
            /* 39 (* ENOTEMPTY *) OF '39 Directory not empty\000'
             */
            new ErrNo(39, "ENOTEMPTY", "Directory not empty"),
            /* 40 (* ELOOP    *) OF '40 Too many symbolic links encountered\000'
             */
            new ErrNo(40, "ELOOP", "Too many symbolic links encountered"),
            null,
            /* 42 (* ENOMSG   *) OF '42 No message of desired type\000'
             */
            new ErrNo(42, "ENOMSG", "No message of desired type"),
            /* 43 (* EIDRM    *) OF '43 Identifier removed\000'
             */
            new ErrNo(43, "EIDRM", "Identifier removed"),
            /* 44 (* ECHRNG   *) OF '44 Channel number out of range\000'
             */
            new ErrNo(44, "ECHRNG", "Channel number out of range"),
            /* 45 (* EL2NSYNC *) OF '45 Level 2 not synchronized\000'
             */
            new ErrNo(45, "EL2NSYNC", "Level 2 not synchronized"),
            /* 46 (* EL3HLT   *) OF '46 Level 3 halted\000'
             */
            new ErrNo(46, "EL3HLT", "Level 3 halted"),
            /* 47 (* EL3RST   *) OF '47 Level 3 reset\000'
             */
            new ErrNo(47, "EL3RST", "Level 3 reset"),
            /* 48 (* ELNRNG   *) OF '48 Link number out of range\000'
             */
            new ErrNo(48, "ELNRNG", "Link number out of range"),
            /* 49 (* EUNATCH  *) OF '49 Protocol driver not attached\000'
             */
            new ErrNo(49, "EUNATCH", "Protocol driver not attached"),
            /* 50 (* ENOCSI   *) OF '50 No CSI structure available\000'
             */
            new ErrNo(50, "ENOCSI", "No CSI structure available"),
            /* 51 (* EL2HLT   *) OF '51 Level 2 halted\000'
             */
            new ErrNo(51, "EL2HLT", "Level 2 halted"),
            /* 52 (* EBADE    *) OF '52 Invalid exchange\000'
             */
            new ErrNo(52, "EBADE", "Invalid exchange"),
            /* 53 (* EBADR    *) OF '53 Invalid request descriptor\000'
             */
            new ErrNo(53, "EBADR", "Invalid request descriptor"),
            /* 54 (* EXFULL   *) OF '54 Exchange full\000'
             */
            new ErrNo(54, "EXFULL", "Exchange full"),
            /* 55 (* ENOANO   *) OF '55 No anode\000'
             */
            new ErrNo(55, "ENOANO", "No anode"),
            /* 56 (* EBADRQC  *) OF '56 Invalid request code\000'
             */
            new ErrNo(56, "EBADRQC", "Invalid request code"),
            /* 57 (* EBADSLT  *) OF '57 Invalid slot\000'
             */
            new ErrNo(57, "EBADSLT", "Invalid slot"),
            null,
            /* 59 (* EBFONT   *) OF '59 Bad font file format\000'
             */
            new ErrNo(59, "EBFONT", "Bad font file format"),
            /* 60 (* ENOSTR   *) OF '60 Device not a stream\000'
             */
            new ErrNo(60, "ENOSTR", "Device not a stream"),
            /* 61 (* ENODATA  *) OF '61 No data available\000'
             */
            new ErrNo(61, "ENODATA", "No data available"),
            /* 62 (* ETIME    *) OF '62 Timer expired\000'
             */
            new ErrNo(62, "ETIME", "Timer expired"),
            /* 63 (* ENOSR    *) OF '63 Out of streams resources\000'
             */
            new ErrNo(63, "ENOSR", "Out of streams resources"),
            /* 64 (* ENONET   *) OF '64 Machine is not on the network\000'
             */
            new ErrNo(64, "ENONET", "Machine is not on the network"),
            /* 65 (* ENOPKG   *) OF '65 Package not installed\000'
             */
            new ErrNo(65, "ENOPKG", "Package not installed"),
            /* 66 (* EREMOTE  *) OF '66 Object is remote\000'
             */
            new ErrNo(66, "EREMOTE", "Object is remote"),
            /* 67 (* ENOLINK  *) OF '67 Link has been severed\000'
             */
            new ErrNo(67, "ENOLINK", "Link has been severed"),
            /* 68 (* EADV     *) OF '68 Advertise error\000'
             */
            new ErrNo(68, "EADV", "Advertise error"),
            /* 69 (* ESRMNT   *) OF '69 Srmount error\000'
             */
            new ErrNo(69, "ESRMNT", "Srmount error"),
            /* 70 (* ECOMM    *) OF '70 Communication error on send\000'
             */
            new ErrNo(70, "ECOMM", "Communication error on send"),
            /* 71 (* EPROTO   *) OF '71 Protocol error\000'
             */
            new ErrNo(71, "EPROTO", "Protocol error"),
            /* 72 (* EMULTIHOP *) OF '72 Multihop attempted\000'
             */
            new ErrNo(72, "EMULTIHOP", "Multihop attempted"),
            /* 73 (* EDOTDOT  *) OF '73 RFS specific error\000'
             */
            new ErrNo(73, "EDOTDOT", "RFS specific error"),
            /* 74 (* EBADMSG  *) OF '74 Not a data message\000'
             */
            new ErrNo(74, "EBADMSG", "Not a data message"),
            /* 75 (* EOVERFLOW *) OF '75 Value too large for defined data type\000'
             */
            new ErrNo(75, "EOVERFLOW", "Value too large for defined data type"),
            /* 76 (* ENOTUNIQ *) OF '76 Name not unique on network\000'
             */
            new ErrNo(76, "ENOTUNIQ", "Name not unique on network"),
            /* 77 (* EBADFD   *) OF '77 File descriptor in bad state\000'
             */
            new ErrNo(77, "EBADFD", "File descriptor in bad state"),
            /* 78 (* EREMCHG  *) OF '78 Remote address changed\000'
             */
            new ErrNo(78, "EREMCHG", "Remote address changed"),
            /* 79 (* ELIBACC  *) OF '79 Can not access a needed shared library\000'
             */
            new ErrNo(79, "ELIBACC", "Can not access a needed shared library"),
            /* 80 (* ELIBBAD  *) OF '80 Accessing a corrupted shared library\000'
             */
            new ErrNo(80, "ELIBBAD", "Accessing a corrupted shared library"),
            /* 81 (* ELIBSCN  *) OF '81 .lib section in a.out corrupted\000'
             */
            new ErrNo(81, "ELIBSCN", ".lib section in a.out corrupted"),
            /* 82 (* ELIBMAX  *) OF '82 Attempting to link in too many shared libraries\000'
             */
            new ErrNo(82, "ELIBMAX", "Attempting to link in too many shared libraries"),
            /* 83 (* ELIBEXEC *) OF '83 Cannot exec a shared library directly\000'
             */
            new ErrNo(83, "ELIBEXEC", "Cannot exec a shared library directly"),
            /* 84 (* EILSEQ   *) OF '84 Illegal byte sequence\000'
             */
            new ErrNo(84, "EILSEQ", "Illegal byte sequence"),
            /* 85 (* ERESTART *) OF '85 Interrupted system call should be restarted\000'
             */
            new ErrNo(85, "ERESTART", "Interrupted system call should be restarted"),
            /* 86 (* ESTRPIPE *) OF '86 Streams pipe error\000'
             */
            new ErrNo(86, "ESTRPIPE", "Streams pipe error"),
            /* 87 (* EUSERS   *) OF '87 Too many users\000'
             */
            new ErrNo(87, "EUSERS", "Too many users"),
            /* 88 (* ENOTSOCK *) OF '88 Socket operation on non-socket\000'
             */
            new ErrNo(88, "ENOTSOCK", "Socket operation on non-socket"),
            /* 89 (* EDESTADDRREQ *) OF '89 Destination address required\000'
             */
            new ErrNo(89, "EDESTADDRREQ", "Destination address required"),
            /* 90 (* EMSGSIZE *) OF '90 Message too long\000'
             */
            new ErrNo(90, "EMSGSIZE", "Message too long"),
            /* 91 (* EPROTOTYPE *) OF '91 Protocol wrong type for socket\000'
             */
            new ErrNo(91, "EPROTOTYPE", "Protocol wrong type for socket"),
            /* 92 (* ENOPROTOOPT *) OF '92 Protocol not available\000'
             */
            new ErrNo(92, "ENOPROTOOPT", "Protocol not available"),
            /* 93 (* EPROTONOSUPPORT *) OF '93 Protocol not supported\000'
             */
            new ErrNo(93, "EPROTONOSUPPORT", "Protocol not supported"),
            /* 94 (* ESOCKTNOSUPPORT *) OF '94 Socket type not supported\000'
             */
            new ErrNo(94, "ESOCKTNOSUPPORT", "Socket type not supported"),
            /* 95 (* EOPNOTSUPP *) OF '95 Operation not supported on transport endpoint\000'
             */
            new ErrNo(95, "EOPNOTSUPP", "Operation not supported on transport endpoint"),
            /* 96 (* EPFNOSUPPORT *) OF '96 Protocol family not supported\000'
             */
            new ErrNo(96, "EPFNOSUPPORT", "Protocol family not supported"),
            /* 97 (* EAFNOSUPPORT *) OF '97 Address family not supported by protocol\000'
             */
            new ErrNo(97, "EAFNOSUPPORT", "Address family not supported by protocol"),
            /* 98 (* EADDRINUSE *) OF '98 Address already in use\000'
             */
            new ErrNo(98, "EADDRINUSE", "Address already in use"),
            /* 99 (* EADDRNOTAVAIL *) OF '99 Cannot assign requested address\000'
             */
            new ErrNo(99, "EADDRNOTAVAIL", "Cannot assign requested address"),
            /* 100 (* ENETDOWN *) OF '100 Network is down\000'
             */
            new ErrNo(100, "ENETDOWN", "Network is down"),
            /* 101 (* ENETUNREACH *) OF '101 Network is unreachable\000'
             */
            new ErrNo(101, "ENETUNREACH", "Network is unreachable"),
            /* 102 (* ENETRESET *) OF '102 Network dropped connection because of reset\000'
             */
            new ErrNo(102, "ENETRESET", "Network dropped connection because of reset"),
            /* 103 (* ECONNABORTED *) OF '103 Software caused connection abort\000'
             */
            new ErrNo(103, "ECONNABORTED", "Software caused connection abort"),
            /* 104 (* ECONNRESET *) OF '104 Connection reset by peer\000'
             */
            new ErrNo(104, "ECONNRESET", "Connection reset by peer"),
            /* 105 (* ENOBUFS *) OF '105 No buffer space available\000'
             */
            new ErrNo(105, "ENOBUFS", "No buffer space available"),
            /* 106 (* EISCONN *) OF '106 Transport endpoint is already connected\000'
             */
            new ErrNo(106, "EISCONN", "Transport endpoint is already connected"),
            /* 107 (* ENOTCONN *) OF '107 Transport endpoint is not connected\000'
             */
            new ErrNo(107, "ENOTCONN", "Transport endpoint is not connected"),
            /* 108 (* ESHUTDOWN *) OF '108 Cannot send after transport endpoint shutdown\000'
             */
            new ErrNo(108, "ESHUTDOWN", "Cannot send after transport endpoint shutdown"),
            /* 109 (* ETOOMANYREFS *) OF '109 Too many references: cannot splice\000'
             */
            new ErrNo(109, "ETOOMANYREFS", "Too many references: cannot splice"),
            /* 110 (* ETIMEDOUT *) OF '110 Connection timed out\000'
             */
            new ErrNo(110, "ETIMEDOUT", "Connection timed out"),
            /* 111 (* ECONNREFUSED *) OF '111 Connection refused\000'
             */
            new ErrNo(111, "ECONNREFUSED", "Connection refused"),
            /* 112 (* EHOSTDOWN *) OF '112 Host is down\000'
             */
            new ErrNo(112, "EHOSTDOWN", "Host is down"),
            /* 113 (* EHOSTUNREACH *) OF '113 No route to host\000'
             */
            new ErrNo(113, "EHOSTUNREACH", "No route to host"),
            /* 114 (* EALREADY *) OF '114 Operation already in progress\000'
             */
            new ErrNo(114, "EALREADY", "Operation already in progress"),
            /* 115 (* EINPROGRESS *) OF '115 Operation now in progress\000'
             */
            new ErrNo(115, "EINPROGRESS", "Operation now in progress"),
            /* 116 (* ESTALE  *) OF '116 Stale NFS file handle\000'
             */
            new ErrNo(116, "ESTALE", "Stale NFS file handle"),
            /* 117 (* EUCLEAN *) OF '117 Structure needs cleaning\000'
             */
            new ErrNo(117, "EUCLEAN", "Structure needs cleaning"),
            /* 118 (* ENOTNAM *) OF '118 Not a XENIX named type file\000'
             */
            new ErrNo(118, "ENOTNAM", "Not a XENIX named type file"),
            /* 119 (* ENAVAIL *) OF '119 No XENIX semaphores available\000'
             */
            new ErrNo(119, "ENAVAIL", "No XENIX semaphores available"),
            /* 120 (* EISNAM  *) OF '120 Is a named type file\000'
             */
            new ErrNo(120, "EISNAM", "Is a named type file"),
            /* 121 (* EREMOTEIO *) OF '121 Remote I/O error\000'
             */
            new ErrNo(121, "EREMOTEIO", "Remote I/O error"),
            /* 122 (* EDQUOT  *) OF '122 Quota exceeded\000'
             */
            new ErrNo(122, "EDQUOT", "Quota exceeded"),
            /* 123 (* ENOMEDIUM *) OF '123 No medium found\000'
             */
            new ErrNo(123, "ENOMEDIUM", "No medium found"),
            /* 124 (* EMEDIUMTYPE *) OF '124 Wrong medium type\000'
             */
            new ErrNo(124, "EMEDIUMTYPE", "Wrong medium type"),
            /* 125 (* ECANCELED *) OF '125 Operation Canceled\000'
             */
            new ErrNo(125, "ECANCELED", "Operation Canceled"),
            /* 126 (* ENOKEY  *) OF '126 Required key not available\000'
             */
            new ErrNo(126, "ENOKEY", "Required key not available"),
            /* 127 (* EKEYEXPIRED *) OF '127 Key has expired\000'
             */
            new ErrNo(127, "EKEYEXPIRED", "Key has expired"),
            /* 128 (* EKEYREVOKED *) OF '128 Key has been revoked\000'
             */
            new ErrNo(128, "EKEYREVOKED", "Key has been revoked"),
            /* 129 (* EKEYREJECTED *) OF '129 Key was rejected by service\000'
             */
            new ErrNo(129, "EKEYREJECTED", "Key was rejected by service"),
            /* 130 (* EOWNERDEAD *) OF '130 Owner died\000'
             */
            new ErrNo(130, "EOWNERDEAD", "Owner died"),
            /* 131 (* ENOTRECOVERABLE *) OF '131 State not recoverable\000'
             */
            new ErrNo(131, "ENOTRECOVERABLE", "State not recoverable"),
    };
    /**
     * Checks once, at class load, that every entry sits at the index equal to its value. byVal
     * depends on this. A misplaced entry, such as one inserted without a null placeholder for a
     * gap, stops the whole JVM with exit code -1 rather than letting lookups return wrong entries.
     */
    static
    {
        for(int i=0; i< VALUES.length; i++)
        {
            // Null placeholders are allowed; they keep the numbering aligned across unused errno
            // numbers.
            if (VALUES[i]!=null)
            {
                if (VALUES[i].value != i)
                {
                    System.out.println("INVALID ErrNo: " + i);
                    System.exit(-1);
                }
            }
        }
    }
}
