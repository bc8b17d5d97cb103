/*
 * Client-side screen for ClockMenuGui3Menu that shows a 142x80 picture with a small selection
 * button in each top corner and an arrow button at the right edge. m_7856_ creates the buttons
 * relative to the panel origin and stores each in the static guistate map shared with the menu.
 * Pressing the arrow or a selection button sends a ClockMenuGui3ButtonMessage with index 0, 1 or 2
 * and the menu position to the server, and also calls handleButtonAction on the client. Two
 * indicator buttons placed over the selection buttons have no press action and are drawn only
 * while ReturnOverlayLeftCornerProcedure or ReturnOverlayRightCornerProcedure returns true for the
 * player.
 */
package net.mcreator.timemanagment.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.ClockMenuGui3ButtonMessage;
import net.mcreator.timemanagment.procedures.ReturnOverlayLeftCornerProcedure;
import net.mcreator.timemanagment.procedures.ReturnOverlayRightCornerProcedure;
import net.mcreator.timemanagment.world.inventory.ClockMenuGui3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClockMenuGui3Screen extends AbstractContainerScreen<ClockMenuGui3Menu> {
	/**
	 * The map is shared with ClockMenuGui3Menu and by every instance of this screen, and each run
	 * of m_7856_ replaces its entries.
	 */
	private final static HashMap<String, Object> guistate = ClockMenuGui3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrowbuttonreverse1;
	ImageButton imagebutton_overlayselectionbutton;
	ImageButton imagebutton_overlayselectionbutton1;
	ImageButton imagebutton_overlayselected;
	ImageButton imagebutton_overlayselected1;

	public ClockMenuGui3Screen(ClockMenuGui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these values as both the drawn size and the texture size, so the background
		// is drawn unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 176;
	}

	private static final ResourceLocation texture = new ResourceLocation("time_managment:textures/screens/clock_menu_gui_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The picture is drawn at its full 142x80 size from offset 17,27, so it covers x 17 to 159
		// and y 27 to 107 of the panel. The corner buttons in m_7856_ are placed against those
		// edges.
		guiGraphics.m_280163_(new ResourceLocation("time_managment:textures/screens/minecraftpic.png"), this.f_97735_ + 17, this.f_97736_ + 27, 0, 0, 142, 80, 142, 80);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape closes the screen
		if (keyCode == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// This is the only label drawn on this screen.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_3.label_timer"), 6, 12, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This arrow button has the same size, position and texture as index 0 in
		// ClockMenuGui2Screen, but it sends its index through ClockMenuGui3ButtonMessage.
		imagebutton_arrowbuttonreverse1 = new ImageButton(this.f_97735_ + 175, this.f_97736_ + 143, 23, 15, 0, 0, 15,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_arrowbuttonreverse1.png"), 23, 30, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui3ButtonMessage(0, x, y, z));
					ClockMenuGui3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_arrowbuttonreverse1", imagebutton_arrowbuttonreverse1);
		this.m_142416_(imagebutton_arrowbuttonreverse1);
		// The 8x8 button sits one pixel inside the picture's top-left corner (18,28 vs 17,27),
		// with an 8-pixel hover step in an 8x16 texture.
		imagebutton_overlayselectionbutton = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 28, 8, 8, 0, 0, 8,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_overlayselectionbutton.png"), 8, 16, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui3ButtonMessage(1, x, y, z));
					ClockMenuGui3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_overlayselectionbutton", imagebutton_overlayselectionbutton);
		this.m_142416_(imagebutton_overlayselectionbutton);
		// This is the top-right mirror: it spans x 150 to 158, one pixel inside the picture's
		// right edge at 159.
		imagebutton_overlayselectionbutton1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 28, 8, 8, 0, 0, 8,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_overlayselectionbutton1.png"), 8, 16, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui3ButtonMessage(2, x, y, z));
					ClockMenuGui3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_overlayselectionbutton1", imagebutton_overlayselectionbutton1);
		this.m_142416_(imagebutton_overlayselectionbutton1);
		// This button occupies exactly the same rectangle as imagebutton_overlayselectionbutton,
		// is added after it and has an empty press action.
		imagebutton_overlayselected = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 28, 8, 8, 0, 0, 8,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_overlayselected.png"), 8, 16, e -> {
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnOverlayLeftCornerProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_overlayselected", imagebutton_overlayselected);
		this.m_142416_(imagebutton_overlayselected);
		// This is the right-corner counterpart: it lies over imagebutton_overlayselectionbutton1
		// and is drawn only while ReturnOverlayRightCornerProcedure returns true.
		imagebutton_overlayselected1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 28, 8, 8, 0, 0, 8,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_overlayselected1.png"), 8, 16, e -> {
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnOverlayRightCornerProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_overlayselected1", imagebutton_overlayselected1);
		this.m_142416_(imagebutton_overlayselected1);
	}
}
