package com.synerex.dropbox;

import d.b.a.f0.i.j_2;

/**
 * Rebuilds a j_2 from eighteen values read off the source. The argument order must match the
 * superclass constructor exactly.
 */
public class MetadataCopy extends j_2 {

    public MetadataCopy(j_2 metadata) {
        super(metadata.a(),
                metadata.h(),
                metadata.c(),
                metadata.p(),
                metadata.o(),
                metadata.r(),
                metadata.m(),
                metadata.l(),
                metadata.k(),
                metadata.j(),
                metadata.s(),
                metadata.q(),
                metadata.i(),
                metadata.e(),
                metadata.n(),
                metadata.g(),
                metadata.d(),
                metadata.f());
    }
}
