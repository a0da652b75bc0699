package extractor

/** The stream a media extractor reads from. */
interface ExtractorSource
