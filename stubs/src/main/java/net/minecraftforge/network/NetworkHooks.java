// Stand-in for Forge's NetworkHooks (not the real Forge): opens a menu on the server and the same
// menu, built from the extra data, with its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int nextContainerId = 1;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = nextContainerId++;
		AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		AbstractContainerMenu clientMenu = menu.getType().create(id, client.getInventory(), extraData);
		client.f_36096_ = clientMenu;
		Minecraft.m_91087_().setScreen(MenuScreens.create(clientMenu, client.getInventory(), provider.m_5446_()));
	}
}
