package com.veltera.rts;

/**
 * This interface can be used to implement Java Classes that manage execution
 * flow without using a entry/exit point procedural pattern.
 */
public interface VelteraCall extends VelteraModule {
    /**
     * finalize() below must be public in implementers and, unlike Object.finalize, lets them
     * declare no checked exceptions.
     */
    public static final String rcsid = "$Id: VelteraCall.java 13950 2012-05-30 09:11:00Z marco_319 $";    

    /**
     * This method is invoked when a Program is called
     */
    public Object call(Object[] args);

    /**
     * This method id invoked before the finalize() method of the java
     * class it can be used when calls are implemented just like 
     * temporary allocated objects but with procedural behaviour
     * associated to entry and exits points.
     */
    public void finalize();
    
}
