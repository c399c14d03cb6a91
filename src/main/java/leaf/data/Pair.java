/*
 * Immutable holder of two values, ordered only by the first, which lets a list of pairs be sorted
 * by a key while carrying a payload along.
 */
package leaf.data;

public class Pair<CarClass extends Comparable<CarClass>, CdrClass> implements Comparable<Pair<CarClass, CdrClass>>
{
	private final CarClass car;
	private final CdrClass cdr;

	public Pair(CarClass car, CdrClass cdr) 
	{
		super();
		this.car = car;
		this.cdr = cdr;
	}

	public CarClass getCar() 
	{
		return car;
	}

	public CdrClass getCdr() 
	{
		return cdr;
	}

	public int compareTo(Pair<CarClass, CdrClass> toPair) 
	{
		if(toPair == null)
		{
			return 1;
		}
		else
		{
			// A null argument sorts before this pair, and two null first values count as equal.
			if (this.car == null && toPair.getCar() == null)
			{
				return 0;
			}
			else
			{
				return this.getCar().compareTo(toPair.getCar());
			}
		}
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		return "(" + (this.car == null ? "" : this.car.toString()) + ", " + (this.cdr == null ? "" : this.cdr.toString()) + ")";
	}
}
