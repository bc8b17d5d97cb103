/*
 * Builds the client screen for the clock menu: a 176 by 176 textured panel with twelve 16-pixel
 * image buttons in two rows, an arrow button, a checkbox and one label. The constructor copies the
 * position and player from the ClockMenuGuiMenu container, and every button handler reuses them.
 * Each click sends a ClockMenuGuiButtonMessage with a button index from 0 to 12 and x, y, z to the
 * server, then runs ClockMenuGuiButtonMessage.handleButtonAction locally with the same values.
 * Every widget is also stored in the static guistate map shared with ClockMenuGuiMenu.
 */
package net.mcreator.timemanagment.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.ClockMenuGuiButtonMessage;
import net.mcreator.timemanagment.procedures.ReturnCheckboxCheckedProcedure;
import net.mcreator.timemanagment.world.inventory.ClockMenuGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClockMenuGuiScreen extends AbstractContainerScreen<ClockMenuGuiMenu> {
	/**
	 * This is the same map object as ClockMenuGuiMenu.guistate, so entries put here can be read
	 * through that class. Keys are prefixed "button:" or "checkbox:", and each run of m_7856_
	 * replaces the earlier widget stored under the same key.
	 */
	private final static HashMap<String, Object> guistate = ClockMenuGuiMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied once from the container, and every button handler sends these
	 * values, so they stay fixed for the life of the screen.
	 */
	private final int x, y, z;
	private final Player entity;
	Checkbox DateChechbox;
	/**
	 * The widget fields are assigned in m_7856_, not in the constructor, so they are null until
	 * that method has run.
	 */
	ImageButton imagebutton_darkred;
	ImageButton imagebutton_darkblue;
	ImageButton imagebutton_darkaqua;
	ImageButton imagebutton_darkgreen;
	ImageButton imagebutton_darkpurple;
	ImageButton imagebutton_white;
	ImageButton imagebutton_gold;
	ImageButton imagebutton_blue;
	ImageButton imagebutton_aqua;
	ImageButton imagebutton_green;
	ImageButton imagebutton_purple;
	ImageButton imagebutton_black;
	ImageButton imagebutton_arrowbutton;

	public ClockMenuGuiScreen(ClockMenuGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 176 is the panel size; m_7286_ passes these two fields both as the drawn size and
		// as the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 176;
	}

	private static final ResourceLocation texture = new ResourceLocation("time_managment:textures/screens/clock_menu_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_280273_ runs before super.m_88315_ and m_280072_ runs after it, so
		// whatever each one draws is layered in that order.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to opaque white and turns blending on so the texture's
		// alpha is honoured; blending is turned off again after the draw so later rendering is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Copies an f_97726_ by f_97727_ region starting at texture origin (0, 0) to the panel
		// corner at (f_97735_, f_97736_).
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code. Returning true consumes it, so super.m_7933_ never
		// receives it, while every other key falls through to super.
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
		// -16777216 is 0xFF000000, opaque black, and false turns off the text shadow. The label at
		// y 57 sits between the second button row, which ends at 39 + 16 = 55, and the checkbox at
		// y 70.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui.label_date"), 6, 57, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments are position, a 16 by 16 size, texture origin (0, 0), a 16-pixel y step
		// and a 16 by 32 image, so the image holds two stacked 16-pixel frames. Columns step by 27
		// (6, 33, 60, 87, 114, 141), and rows sit at 12 and 39 from the panel corner.
		imagebutton_darkred = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_darkred.png"), 16, 32, e -> {
					// The index is the only value that tells ClockMenuGuiButtonMessage which
					// button was pressed. The same index goes to the server and to the local
					// handleButtonAction call, so renumbering a button changes the action it
					// triggers on both sides.
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(0, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_darkred", imagebutton_darkred);
		this.m_142416_(imagebutton_darkred);

		imagebutton_darkblue = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_darkblue.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(1, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_darkblue", imagebutton_darkblue);
		this.m_142416_(imagebutton_darkblue);

		imagebutton_darkaqua = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_darkaqua.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(2, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_darkaqua", imagebutton_darkaqua);
		this.m_142416_(imagebutton_darkaqua);

		imagebutton_darkgreen = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_darkgreen.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(3, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_darkgreen", imagebutton_darkgreen);
		this.m_142416_(imagebutton_darkgreen);

		imagebutton_darkpurple = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_darkpurple.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(4, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_darkpurple", imagebutton_darkpurple);
		this.m_142416_(imagebutton_darkpurple);

		imagebutton_white = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_white.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(5, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_white", imagebutton_white);
		this.m_142416_(imagebutton_white);

		// The second row starts here. Indices 6 to 11 reuse the x columns of 0 to 5 and sit 27
		// pixels lower (12 + 27 = 39).
		imagebutton_gold = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 39, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_gold.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(6, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_gold", imagebutton_gold);
		this.m_142416_(imagebutton_gold);

		imagebutton_blue = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 39, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_blue.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(7, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_blue", imagebutton_blue);
		this.m_142416_(imagebutton_blue);

		imagebutton_aqua = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 39, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_aqua.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(8, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_aqua", imagebutton_aqua);
		this.m_142416_(imagebutton_aqua);

		imagebutton_green = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 39, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_green.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(9, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_green", imagebutton_green);
		this.m_142416_(imagebutton_green);

		imagebutton_purple = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 39, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_purple.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(10, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_purple", imagebutton_purple);
		this.m_142416_(imagebutton_purple);

		imagebutton_black = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 39, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_black.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(11, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_black", imagebutton_black);
		this.m_142416_(imagebutton_black);

		// This button is 23 by 15, with a 15-pixel step into a 23 by 30 image. Its left edge at
		// 175 puts all but one column to the right of the 176-wide panel, and 159 + 15 makes it
		// end at y 174.
		imagebutton_arrowbutton = new ImageButton(this.f_97735_ + 175, this.f_97736_ + 159, 23, 15, 0, 0, 15,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_arrowbutton.png"), 23, 30, e -> {
					// Index 12 comes right after the last grid button, which is 11.
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(12, x, y, z));
					ClockMenuGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_arrowbutton", imagebutton_arrowbutton);
		this.m_142416_(imagebutton_arrowbutton);

		// The checked state is read from ReturnCheckboxCheckedProcedure each time m_7856_ runs, so
		// a rebuilt screen shows the current value rather than the one it had when last closed.
		DateChechbox = new Checkbox(this.f_97735_ + 6, this.f_97736_ + 70, 20, 20, Component.m_237115_("gui.time_managment.clock_menu_gui.DateChechbox"),
				ReturnCheckboxCheckedProcedure.execute(entity));
		guistate.put("checkbox:DateChechbox", DateChechbox);
		this.m_142416_(DateChechbox);
	}
}
