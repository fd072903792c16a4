package net.solderix.fragmentlibs.client.obj;

import java.util.List;

/**
 * One polygon of a model: its corners in drawing order.
 */
public record Face(List<Vertex> vertices) { }
