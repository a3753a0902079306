/*
 * Resource and context pair that ReManager stores while a load is pending.
 */
package no.mc.tester;

class ReInfo{
	public String resource;
	public int context;

	ReInfo(String resource, int context){
		this.resource = resource;
		this.context = context;
	}
}
