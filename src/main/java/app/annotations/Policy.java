/*
 * Runtime-retained annotation holding one PolicyType, PolicyType.DEFAULT when none is given.
 */
package app.annotations;

import app.policy.PolicyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Policy
{
  PolicyType value() default PolicyType.DEFAULT;
}
