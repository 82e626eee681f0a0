/*
 * Profile record that links a username and uuid to a permission level.
 */
package io.redspace.ironslib.patreon.data;

import java.util.*;

public record ProfileResult(String username, UUID uuid, PatreonPermissions permissions) {}
