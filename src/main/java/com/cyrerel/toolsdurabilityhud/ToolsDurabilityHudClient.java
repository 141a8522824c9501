/*
 * Watches the durability of the stacks in six tracked slots and posts an alert when a tracked
 * stack loses enough durability to cross a threshold. Once per client tick, onEndTick asks each
 * TrackedSlot for its stack and passes it to evaluateSlot. evaluateSlot compares the stack with
 * the ItemSnapshot last stored for that slot and asks resolveAlertLevel for an AlertLevel, then
 * stores a fresh snapshot. sendAlert builds the messages and the optional sound. The snapshots map
 * is the only state kept across ticks, and it is cleared whenever there is nothing to evaluate.
 */
package com.cyrerel.toolsdurabilityhud;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ToolsDurabilityHudClient implements ClientModInitializer {
    public static final String MOD_ID = "toolsdurabilityhud";

    /**
     * Percent thresholds compared through crossedThreshold, while LOW_DURABILITY_THRESHOLD is an
     * absolute count of remaining uses, not a percent.
     */
    private static final int HALF_PERCENT = 50;
    private static final int QUARTER_PERCENT = 25;
    private static final int LOW_DURABILITY_THRESHOLD = 5;

    /**
     * Holds at most one snapshot per TrackedSlot; an absent entry means the next sighting of a
     * stack in that slot is treated as new and never alerts.
     */
    private final Map<TrackedSlot, ItemSnapshot> snapshots = new EnumMap<>(TrackedSlot.class);

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(this::onEndTick);
    }

    /**
     * Clearing on a null field_1724 or field_1687 drops stale snapshots, so the first tick after
     * they return records baselines instead of comparing against old values.
     */
    private void onEndTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            snapshots.clear();
            return;
        }

        for (TrackedSlot slot : TrackedSlot.values()) {
            evaluateSlot(client, slot, slot.resolve(client));
        }
    }

    private void evaluateSlot(class_310 client, TrackedSlot slot, class_1799 stack) {
        // Stacks that fail these checks have no durability to follow, so the slot's snapshot is
        // discarded and the next valid stack starts fresh.
        if (stack.method_7960() || !stack.method_7963()) {
            snapshots.remove(slot);
            return;
        }

        int maxDurability = stack.method_7936();
        int currentDamage = stack.method_7919();
        // The clamp keeps the value non-negative; a stack with nothing left also loses its
        // snapshot.
        int remainingDurability = Math.max(0, maxDurability - currentDamage);
        if (remainingDurability <= 0) {
            snapshots.remove(slot);
            return;
        }

        String itemKey = buildItemKey(stack);
        ItemSnapshot previous = snapshots.get(slot);
        // The key joins the item with its name text, so swapping in a different or renamed stack
        // counts as a different item rather than as damage.
        boolean sameItem = previous != null && previous.itemKey.equals(itemKey);
        boolean changed = previous == null
            || !sameItem
            || previous.damage != currentDamage
            || previous.maxDurability != maxDurability;
        // Unchanged stacks are skipped every tick, so alerts and snapshot writes happen only on a
        // real change.
        if (!changed) {
            return;
        }

        // Rounded float percent, for example 37 of 250 gives 14.8 and shows as 15; only the chat
        // text for HALF and QUARTER uses it.
        int remainingPercent = Math.round(remainingDurability * 100.0F / maxDurability);
        AlertLevel alertLevel = resolveAlertLevel(previous, sameItem, currentDamage, remainingDurability, maxDurability);
        if (alertLevel != null) {
            sendAlert(client, stack, remainingDurability, maxDurability, remainingPercent, alertLevel);
        }

        // The snapshot is stored even when no alert fires, so a repair or item swap becomes the
        // new baseline for later comparisons.
        snapshots.put(slot, new ItemSnapshot(itemKey, currentDamage, maxDurability));
    }

    private AlertLevel resolveAlertLevel(
        ItemSnapshot previous,
        boolean sameItem,
        int currentDamage,
        int remainingDurability,
        int maxDurability
    ) {
        // A first sighting or a different item gives no basis for comparison, so it never alerts.
        if (previous == null || !sameItem) {
            return null;
        }

        // Only an increase in damage can alert; repairs and equal damage return null.
        if (currentDamage <= previous.damage) {
            return null;
        }

        // This uses the old maxDurability, while the thresholds below use the current one.
        int previousRemaining = previous.maxDurability - previous.damage;
        // CRITICAL is tested first and needs no crossing, so every further damage step while 5 or
        // fewer uses remain raises it again.
        if (remainingDurability <= LOW_DURABILITY_THRESHOLD) {
            return AlertLevel.CRITICAL;
        }

        // QUARTER is checked before HALF, so one drop that crosses both marks reports only
        // QUARTER.
        if (crossedThreshold(previousRemaining, remainingDurability, maxDurability, QUARTER_PERCENT)) {
            return AlertLevel.QUARTER;
        }

        if (crossedThreshold(previousRemaining, remainingDurability, maxDurability, HALF_PERCENT)) {
            return AlertLevel.HALF;
        }

        return null;
    }

    /**
     * Integer cross-multiplication avoids rounding; with max 250 and 50 percent, going from 130 to
     * 125 remaining gives 13000 > 12500 and 12500 <= 12500, so it counts as crossed.
     */
    private boolean crossedThreshold(int previousRemaining, int currentRemaining, int maxDurability, int thresholdPercent) {
        return previousRemaining * 100 > maxDurability * thresholdPercent
            && currentRemaining * 100 <= maxDurability * thresholdPercent;
    }

    private void sendAlert(
        class_310 client,
        class_1799 stack,
        int remainingDurability,
        int maxDurability,
        int remainingPercent,
        AlertLevel alertLevel
    ) {
        // Rechecked here because sendAlert dereferences field_1724 for every message and the
        // sound.
        if (client.field_1724 == null) {
            return;
        }

        // A copy of the name text gets the colour from resolveItemFormatting, and the same
        // itemName is reused in both messages.
        class_5250 itemName = stack.method_7964()
            .method_27661()
            .method_27696(class_2583.field_24360.method_27706(resolveItemFormatting(stack)));
        // The remaining/max text takes the colour of the alert level, for example 60/250 in the
        // QUARTER colour.
        class_5250 remainingText = class_2561.method_43470(remainingDurability + "/" + maxDurability)
            .method_27692(alertLevel.durabilityFormatting);
        class_5250 actionBarText = class_2561.method_43469("message.toolsdurabilityhud.action_bar", itemName, remainingText);

        // HALF and QUARTER pass three arguments to their translation key, with the percent second,
        // while CRITICAL passes only the name and the remaining text.
        class_5250 chatText = switch (alertLevel) {
            case HALF, QUARTER -> {
                String key = alertLevel == AlertLevel.HALF
                    ? "message.toolsdurabilityhud.chat.half"
                    : "message.toolsdurabilityhud.chat.quarter";
                yield class_2561.method_43469(
                    key,
                    itemName,
                    class_2561.method_43470(String.valueOf(remainingPercent)).method_27692(alertLevel.durabilityFormatting),
                    remainingText
                );
            }
            case CRITICAL -> class_2561.method_43469("message.toolsdurabilityhud.chat.critical", itemName, remainingText);
        };

        // The action bar text goes with flag true and the chat text with false, so each alert
        // posts both.
        client.field_1724.method_7353(actionBarText, true);
        client.field_1724.method_7353(chatText, false);

        // Only QUARTER and CRITICAL carry a sound; HALF has null and stays silent.
        if (alertLevel.soundEvent != null) {
            client.field_1724.method_5783(alertLevel.soundEvent.comp_349(), 1.0F, 1.0F);
        }
    }

    /**
     * The "|" separator joins the value method_10221 gives for the item with the plain string of
     * its name text.
     */
    private String buildItemKey(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()) + "|" + stack.method_7964().getString();
    }

    // Picks the colour used for the item's name in alerts.
    private class_124 resolveItemFormatting(class_1799 stack) {
        // Each chained group compares item identity against five entries and returns one colour;
        // anything unlisted falls through to the default at the end.
        class_1792 item = stack.method_7909();
        if (item == class_1802.field_8335
            || item == class_1802.field_8825
            || item == class_1802.field_8322
            || item == class_1802.field_8303
            || item == class_1802.field_8845) {
            return class_124.field_1054;
        }

        if (item == class_1802.field_8403
            || item == class_1802.field_8475
            || item == class_1802.field_8699
            || item == class_1802.field_8609
            || item == class_1802.field_8371) {
            return class_124.field_1068;
        }

        if (item == class_1802.field_8377
            || item == class_1802.field_8556
            || item == class_1802.field_8250
            || item == class_1802.field_8527
            || item == class_1802.field_8802) {
            return class_124.field_1075;
        }

        if (item == class_1802.field_22024
            || item == class_1802.field_22025
            || item == class_1802.field_22023
            || item == class_1802.field_22026
            || item == class_1802.field_22022) {
            return class_124.field_1064;
        }

        if (item == class_1802.field_8647
            || item == class_1802.field_8406
            || item == class_1802.field_8876
            || item == class_1802.field_8167
            || item == class_1802.field_8091) {
            return class_124.field_1065;
        }

        if (item == class_1802.field_8387
            || item == class_1802.field_8062
            || item == class_1802.field_8776
            || item == class_1802.field_8431
            || item == class_1802.field_8528) {
            return class_124.field_1080;
        }

        if (item == class_1802.field_8378) {
            return class_124.field_1062;
        }

        if (item == class_1802.field_8102) {
            return class_124.field_1077;
        }

        if (item == class_1802.field_8255) {
            return class_124.field_1063;
        }

        if (item == class_1802.field_8868) {
            return class_124.field_1060;
        }

        if (item == class_1802.field_8884) {
            return class_124.field_1065;
        }

        // The default is the same colour the second group returns.
        return class_124.field_1068;
    }

    /**
     * Pairs each level with the colour of its remaining-durability text and an optional sound.
     */
    private enum AlertLevel {
        HALF(class_124.field_1060, null),
        QUARTER(class_124.field_1054, class_3417.field_14622),
        CRITICAL(class_124.field_1061, class_3417.field_14624);

        private final class_124 durabilityFormatting;
        private final class_6880.class_6883<class_3414> soundEvent;

        AlertLevel(class_124 durabilityFormatting, class_6880.class_6883<class_3414> soundEvent) {
            this.durabilityFormatting = durabilityFormatting;
            this.soundEvent = soundEvent;
        }
    }

    // Armor inventory indices: 3 = head, 2 = chest, 1 = legs, 0 = feet.
    private enum TrackedSlot {
        MAIN_HAND {
            @Override
            class_1799 resolve(class_310 client) {
                return client.field_1724 != null ? client.field_1724.method_6047() : class_1799.field_8037;
            }
        },
        OFF_HAND {
            @Override
            class_1799 resolve(class_310 client) {
                return client.field_1724 != null ? client.field_1724.method_6079() : class_1799.field_8037;
            }
        },
        HEAD {
            @Override
            class_1799 resolve(class_310 client) {
                return client.field_1724 != null ? client.field_1724.method_31548().method_7372(3) : class_1799.field_8037;
            }
        },
        CHEST {
            @Override
            class_1799 resolve(class_310 client) {
                return client.field_1724 != null ? client.field_1724.method_31548().method_7372(2) : class_1799.field_8037;
            }
        },
        LEGS {
            @Override
            class_1799 resolve(class_310 client) {
                return client.field_1724 != null ? client.field_1724.method_31548().method_7372(1) : class_1799.field_8037;
            }
        },
        FEET {
            @Override
            class_1799 resolve(class_310 client) {
                return client.field_1724 != null ? client.field_1724.method_31548().method_7372(0) : class_1799.field_8037;
            }
        };

        /**
         * Each constant supplies its own stack, falling back to class_1799.field_8037 when
         * field_1724 is null.
         */
        abstract class_1799 resolve(class_310 client);
    }

    /**
     * Stores only what evaluateSlot compares: the item key, the damage and the max durability at
     * the last change.
     */
    private record ItemSnapshot(String itemKey, int damage, int maxDurability) {
    }
}
