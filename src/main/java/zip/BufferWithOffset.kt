package zip

import java.nio.ByteBuffer

/** A buffer read from a file together with the file offset its first byte came from. */
class BufferWithOffset(val buffer: ByteBuffer, val offset: Long)
