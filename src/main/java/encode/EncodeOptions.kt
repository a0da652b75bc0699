package encode

/** Options an encoder is given. */
class EncodeOptions(val values: Map<String, Any?> = emptyMap())
