package data

/**
 * The repository a BaseViewModel hands out through getRepository.
 */
class Repository
