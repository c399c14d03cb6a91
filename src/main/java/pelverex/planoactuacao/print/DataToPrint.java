/*
 * Wraps a date and renders it as an XML element named by tag. Its children give the year, the
 * month number, the full month name and the day.
 */
package pelverex.planoactuacao.print;

import com.evolute.utils.date.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.jdom.Element;

public class DataToPrint implements PrintableInterface
{
  protected String tag = null;
  protected Date data = null;

  public DataToPrint(String tag, Date data)
  {
    this.tag = tag;
    this.data = data;
  }

  public Element toJdomElement() throws Exception
  {
    Element dataElement = new Element(tag);

    // Uses the default time zone, so the fields are those of the local calendar. A null data makes
    // setTime throw.
    Calendar cal = Calendar.getInstance();
    cal.setTime(data);

    int ano = cal.get(Calendar.YEAR);
    int mes = cal.get(Calendar.MONTH);
    int dia = cal.get(Calendar.DAY_OF_MONTH);

    Element anoElement = new Element("ano");
    anoElement.setText("" + ano);
    dataElement.addContent(anoElement);

    Element mesElement = new Element("mes");
    // Calendar months run from 0 to 11, so 1 is added for the shown number while the raw value
    // indexes the name array. March gives mes 2, the text 3 and MONTHS_FULL_PT[2].
    mesElement.setText("" + (mes + 1));
    dataElement.addContent(mesElement);

    Element mesExtensoElement = new Element("mes-extenso");
    mesExtensoElement.setText(DateUtils.MONTHS_FULL_PT[mes]);
    dataElement.addContent(mesExtensoElement);

    Element diaElement = new Element("dia");
    diaElement.setText("" + dia);
    dataElement.addContent(diaElement);

    return dataElement;
  }

  public String getTag()
  {
    return tag;
  }

  public void setTag(String tag)
  {
    this.tag = tag;
  }

  public Date getData()
  {
    return data;
  }

  public void setData(Date data)
  {
    this.data = data;
  }
}
