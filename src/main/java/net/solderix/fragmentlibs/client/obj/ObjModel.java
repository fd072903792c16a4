package net.solderix.fragmentlibs.client.obj;

import java.util.List;

/**
 * A polygon model: the faces that ObjRenderer draws.
 */
public class ObjModel {
	public final List<Face> faces;

	public ObjModel(List<Face> faces) {
		this.faces = faces;
	}
}
