package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Brigadier's ArgumentBuilder. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    Command<S> command;

    protected abstract T getThis();

    /**
     * Returns LiteralCommandNode here, not Brigadier's general CommandNode.
     */
    public abstract LiteralCommandNode<S> build();

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }
}
