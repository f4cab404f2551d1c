/*
 * Hooks the start of class_312.method_1598 and, when class_437.method_25442() is true, field_1724
 * is non-null and field_1755 is null, passes field_1724 and the vertical offset to
 * ToolScrollHandler.handleScroll, cancelling the original method on a true result.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.client.mixin;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.client.ToolScrollHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public abstract class MouseHandlerMixin {
    // Shift + scroll adjusts the held tool's value instead of switching hotbar slots
    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void treeclearingmod$onScroll(long window, double xOffset, double yOffset, CallbackInfo ci) {
        // When false, returning without touching ci lets the original method run unchanged.
        if (!class_437.method_25442()) {
            return;
        }
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1755 != null) {
            return;
        }
        // Only yOffset is forwarded, so xOffset is ignored; a false result leaves the scroll to
        // the original method.
        if (ToolScrollHandler.handleScroll(mc.field_1724, yOffset)) {
            ci.cancel();
        }
    }
}
