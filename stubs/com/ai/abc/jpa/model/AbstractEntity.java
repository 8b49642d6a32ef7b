/*
 * Stand-in for the maker's own framework class, which no registry serves. The entities extend it;
 * nothing calls a member of it, so it has none and adds no state that JPA or Jackson would pick up.
 */
package com.ai.abc.jpa.model;

public abstract class AbstractEntity {
}
