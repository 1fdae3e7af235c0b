/*
 * Holds the app's C2D_MESSAGE permission name as one string constant.
 */
package com.sydeno.games;

public final class MessagingPermission {
    public static final String messagingPermission = "com.sydeno.games.permission.C2D_MESSAGE";
}
