// Stand-in for authlib's GameProfileRepository (Mojang's profile service).
package com.mojang.authlib;

public interface GameProfileRepository { void findProfilesByNames(String[] names, ProfileLookupCallback callback); }
