package com.obvadex.network.cache.model;

/**
 * Stand-in for the network library's cache modes: this app only asks for requests without a cache.
 */
public enum CacheMode {
    NO_CACHE
}
