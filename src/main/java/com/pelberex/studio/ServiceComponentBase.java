package com.pelberex.studio;

/**
 * Service component contract with no members of its own.
 */
public abstract class ServiceComponentBase implements c4.d_2, i4.a_2 {
}
