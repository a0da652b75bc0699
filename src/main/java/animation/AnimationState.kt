package animation

/** The state of an animation: its speed, its progress (0..1) and whether it has anything to show. */
interface AnimationState {
    fun getSpeed(): Float
    val progress: Float
    fun isEmpty(): Boolean
}
