// Stand-in for Minecraft's EquipmentSlot (not the real enum): the slot an item's attribute modifiers apply in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
