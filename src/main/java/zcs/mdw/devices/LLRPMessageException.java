package zcs.mdw.devices;

/**
 * Un'eccezione che indica che un messaggio LLRP non rispetta la struttura LTK o altri vincoli.
 */
class LLRPMessageException extends Exception {
}
