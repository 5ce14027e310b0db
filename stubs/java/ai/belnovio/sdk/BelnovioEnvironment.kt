// Stand-in for the Belnovio SDK: the backend environment a project reports to.
package ai.belnovio.sdk

sealed class BelnovioEnvironment {
    object Prod : BelnovioEnvironment()
}
