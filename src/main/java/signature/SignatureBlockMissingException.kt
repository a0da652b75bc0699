package signature

/**
 * The APK has no APK Signing Block before its central directory.
 */
class SignatureBlockMissingException(message: String) : Exception(message)
