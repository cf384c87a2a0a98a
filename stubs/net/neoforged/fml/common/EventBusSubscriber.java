// Stand-in for FML's @EventBusSubscriber: the loader registers the class's static handlers on NeoForge.EVENT_BUS.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
}
