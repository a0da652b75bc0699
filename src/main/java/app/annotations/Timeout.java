/*
 * Runtime-retained annotation with an expected Class, defaulting to AbstractFailure, and a long
 * timeout, defaulting to 0.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Timeout
{
  Class expected() default AbstractFailure.class;

  long timeout() default 0L;
}
