/*
 * Abstract Throwable with no members; Timeout uses its class as the default for expected.
 */
package app.annotations;

public abstract class AbstractFailure extends Throwable
{
}
