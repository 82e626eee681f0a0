// NeoForge stand-in.
package net.neoforged.neoforge.network.event;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.network.registration.*;
public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
	/**
	 * The version argument is ignored.
	 */
	public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
