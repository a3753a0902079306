/*
 * Treats a CompactArray as a width-by-height bit grid stored row by row, so cell (x, y) is bit y *
 * width + x. traspose and rotate walk every cell and set the matching cell in a new
 * height-by-width matrix, leaving this one unchanged. toString prints one row per line.
 */
package axs.utilities.bits;

import axs.utilities.strings.StringBuilder;

public class CompactMatrix extends CompactArray
{
    public static final int PLUS_90 = 1;

    private int width;

    private int height;

    public CompactMatrix(int width, int height)
    {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    public int getHeight()
    {
        return height;
    }

    public int getWidth()
    {
        return width;
    }

    public boolean get(int x, int y)
    {
        return get(coordinate(x, y));
    }

    public void set(int x, int y)
    {
        set(coordinate(x, y));
    }

    public void reset(int x, int y)
    {
        reset(coordinate(x, y));
    }

    private int coordinate(int x, int y)
    {
        // Neither axis is checked on its own. With width 10, (12, 0) lands on bit 12, the same
        // cell as (2, 1); the base class checks only the total bit range.
        return (y * width) + x;
    }

    public CompactMatrix traspose()
    {
        CompactMatrix result = new CompactMatrix(height, width);

        for (int i = 0; i < getHeight(); i++)
        {
            for (int k = 0; k < getWidth(); k++)
            {
                if (get(k, i))
                {
                    // Cell (k, i) becomes (i, k). The result's width is this matrix's height, so
                    // its rows are this matrix's columns.
                    result.set(i, k);
                }
            }
        }

        return result;
    }

    public CompactMatrix rotate(int direction)
    {
        CompactMatrix result = new CompactMatrix(height, width);

        for (int i = 0; i < getHeight(); i++)
        {
            for (int k = 0; k < getWidth(); k++)
            {
                if (get(k, i))
                {
                    switch (direction)
                    {
                        case PLUS_90:
                            // Sends (x, y) to (height - 1 - y, x). In a 10-by-3 grid, (0, 0) goes
                            // to (2, 0), the top-right corner of the 3-wide result.
                            result.set(getHeight() - 1 - i, k);
                            break;
                        default:
                            // Any other direction value sets the same (x, y) in the new
                            // height-by-width matrix.
                            result.set(k, i);
                    }
                }
            }
        }

        return result;
    }

    public String toString()
    {
        StringBuilder string = new StringBuilder("");

        for (int i = 0; i < getHeight(); i++)
        {
            for (int k = 0; k < getWidth(); k++)
            {
                string.append(get(k, i) ? "O" : ".");
            }
            string.append("\n");
        }

        return string.toString();
    }


    public static void main(String[] args)
    {
        CompactMatrix matrix = new CompactMatrix(10, 3);

        for (int i = 0; i < 30; i++)
        {
            // Sets the bits whose index has bit 1 clear: 0, 1, 4, 5, 8, 9 and so on.
            if ((i & 2) == 0)
            {
                matrix.set(i);
            }
        }

        matrix.traspose();
    }
}
