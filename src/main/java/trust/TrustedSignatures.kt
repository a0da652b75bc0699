package trust

object TrustedSignatures {
    /** Package-name patterns mapped to the certificate SHA-1 a matching package must carry. */
    @JvmStatic
    val signatures: LinkedHashMap<String, String> = LinkedHashMap()
}
