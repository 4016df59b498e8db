package com.example.elytrastop;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Written from network receivers and read every server tick, keyed by player UUID.
 */
public class ElytraStopState {
    // Concurrent set of players whose elytra flight is currently cancelled
    public static final Set<UUID> CANCELLED = ConcurrentHashMap.newKeySet();
}
