package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for Brigadier's LiteralCommandNode: a word, what it runs and the words after it. */
public class LiteralCommandNode<S> {
    private final String literal;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final Map<String, LiteralCommandNode<S>> children = new LinkedHashMap<>();

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        this.literal = literal;
        this.command = command;
        this.requirement = requirement;
    }

    public String getLiteral() {
        return literal;
    }

    public Command<S> getCommand() {
        return command;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Map<String, LiteralCommandNode<S>> getChildren() {
        return children;
    }

    public void addChild(LiteralCommandNode<S> node) {
        children.put(node.getLiteral(), node);
    }
}
