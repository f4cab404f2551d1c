// Stand-in for Brigadier's LiteralCommandNode, which register returns.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}
