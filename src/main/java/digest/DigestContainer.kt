package digest

import java.security.MessageDigest

/** A message digest kept for reuse. */
class DigestContainer(val messageDigest: MessageDigest)
