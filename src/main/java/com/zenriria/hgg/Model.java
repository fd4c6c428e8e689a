/*
 * Plain data holder with two separate constructors: one sets only the name, the other only the two
 * fish numbers, leaving the rest null or zero.
 */
package com.zenriria.hgg;

public class Model {
    String name;
    int Fish_nmber;
    int Fish_Size;

    public String getName()
    {
        return name;
    }
    public Model(String name) {
        this.name=name;
    }

    public int getFish_nmber()
    {
        return Fish_nmber;
    }
    public int getFish_Size()
    {
        return Fish_Size;
    }
    public Model(int Fish_number , int Fish_Size) {
        this.Fish_nmber=Fish_number;
        this.Fish_Size= Fish_Size;
    }
}
