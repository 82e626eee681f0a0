// authlib stand-in.
package com.mojang.authlib;
public interface GameProfileRepository { void findProfilesByNames(String[] names, ProfileLookupCallback callback); }
