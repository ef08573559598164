package app.search

/** The process-wide holder the rate prompt runs its title lookup in. */
object InstanceHolder {
    @JvmField val instance = this
}
