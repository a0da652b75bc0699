package query

/**
 * Turns one keyword into a LIKE clause over a song's name, author and category. The keyword itself
 * stays out of the SQL: the caller passes "%keyword%" as the clause's one ? argument.
 */
class KeywordClauseBuilder(val kind: Int) : (String) -> CharSequence {
    override fun invoke(keyword: String): CharSequence {
        return "(name || ' ' || author || ' ' || category) LIKE ?"
    }
}
