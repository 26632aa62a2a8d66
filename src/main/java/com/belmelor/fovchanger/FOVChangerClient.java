/*
 * Client entry point: registers the key bindings first, because the tick handler and HUD callback
 * registered next read them through the shared instance.
 */
package com.belmelor.fovchanger;

import com.belmelor.fovchanger.events.KeyInput;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class FOVChangerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("ABCtest");
        FOVChanger.get_instance().register_keybindings();
        register_events();
    }

    private void register_events() {
        KeyInput.register_key_input();
        HudRenderCallback.EVENT.register(new KeyInput());
    }
}
