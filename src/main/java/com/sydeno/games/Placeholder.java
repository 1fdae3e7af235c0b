/*
 * Empty final class that declares no members.
 */
package com.sydeno.games;

public final class Placeholder {
}
