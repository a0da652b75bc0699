package rules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a rule whose order is recorded in the current rule container. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordedRule {
    /** -1 when omitted. */
    int order() default -1;
}
