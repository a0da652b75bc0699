package rules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a rule that is added as a rule entry with this order. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EntryRule {
    /** -1 when omitted. */
    int order() default -1;
}
