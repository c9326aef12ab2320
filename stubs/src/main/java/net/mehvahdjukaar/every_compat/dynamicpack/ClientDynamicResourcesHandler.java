// Stand-in for EveryCompat's client resource handler; its generated resources are not rebuilt.
package net.mehvahdjukaar.every_compat.dynamicpack;

public class ClientDynamicResourcesHandler {
}
