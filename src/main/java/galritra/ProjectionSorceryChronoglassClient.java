/*
 * Client-side entry point, marked for the client environment; on client startup it only writes one
 * line through the shared mod logger.
 */
package galritra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ProjectionSorceryChronoglassClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ProjectionSorceryChronoglass.LOGGER.info("Projection Sorcery Chronoglass Client initialized.");
    }
}
