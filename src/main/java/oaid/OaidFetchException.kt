/*
 * An Exception subclass that carries only a message, with no cause.
 */
package oaid

class OaidFetchException(message: String) : Exception(message)
