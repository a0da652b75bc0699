/*
 * Runtime-retained annotation carrying an int order, which is -1 when left unset.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Ordered
{
  int order() default -1;
}
