/*
 * Registers, through Fabric's command callback, one literal tree whose two leaves both run toggle
 * and pass a different flag. toggle needs a player as source and answers in French. It returns 1
 * after a switch, or 0 when the player carries no attractor.
 */
package com.vallatia.loxycraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * The item attractor commands the client's keys send: "loxycraft magnet_toggle" switches every
 * attractor the player carries on or off, "loxycraft magnet_other_players_toggle" lets them take
 * other players' items or not. Open to every player.
 */
public final class LoxyCraftCommands {
    private LoxyCraftCommands() {
    }

    public static void register() {
        // The lambda runs whenever the server builds its command dispatcher, so register has to be
        // called before that happens.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("loxycraft")
                        .then(class_2170.method_9247("magnet_toggle")
                                .executes(context -> toggle(context.getSource(), false)))
                        .then(class_2170.method_9247("magnet_other_players_toggle")
                                .executes(context -> toggle(context.getSource(), true)))));
    }

    private static int toggle(class_2168 source, boolean otherPlayers) throws CommandSyntaxException {
        // Throws CommandSyntaxException when no player runs the command, as from the server
        // console, and the command then fails.
        class_3222 player = source.method_9207();
        if (!LoxyCraftItemAttractors.hasItemAttractor(player)) {
            source.method_9213(class_2561.method_43470("Aucun aimant à objets sur toi."));
            return 0;
        }

        // Each toggle returns the state after the switch, and that state picks the word shown.
        String feedback = otherPlayers
                ? "Objets des autres joueurs : " + (LoxyCraftItemAttractors.toggleOtherPlayerItems(player) ? "Autorisés" : "Ignorés")
                : "Aimant à objets : " + (LoxyCraftItemAttractors.toggleActive(player) ? "Activé" : "Désactivé");
        // The false flag keeps this feedback from being broadcast to operators.
        source.method_9226(() -> class_2561.method_43470(feedback), false);
        return 1;
    }
}
