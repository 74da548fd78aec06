/*
 * Declares App_ComponentTreeDeps as an empty final class holding no state and no members.
 */
package com.pelberex.studio;

public final class App_ComponentTreeDeps {
}
