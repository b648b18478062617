package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Brigadier's LiteralCommandNode: a word, what it runs and the words after it. */
public class LiteralCommandNode<S> {
    private final String literal;
    private final Command<S> command;
    private final Map<String, LiteralCommandNode<S>> children = new LinkedHashMap<>();

    public LiteralCommandNode(String literal, Command<S> command) {
        this.literal = literal;
        this.command = command;
    }

    public String getLiteral() {
        return literal;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Map<String, LiteralCommandNode<S>> getChildren() {
        return children;
    }

    public void addChild(LiteralCommandNode<S> node) {
        // A child with the same word replaces the old one; Brigadier merges them.
        children.put(node.getLiteral(), node);
    }
}
