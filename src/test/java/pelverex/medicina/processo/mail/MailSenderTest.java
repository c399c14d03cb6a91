package pelverex.medicina.processo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class MailSenderTest
{
	private final GreenMail server = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@After
	public void stop()
	{
		server.stop();
	}

	@Test
	public void sendsHtmlBodyAndAttachmentToTheLocalServer() throws Exception
	{
		server.start();
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", "3025");
		System.setProperty("mail.from", "medicina@localhost");
		File file = File.createTempFile("ficha", ".txt");
		FileWriter writer = new FileWriter(file);
		writer.write("conteudo");
		writer.close();

		new MailSender().send("empresa@localhost", "arquivo@localhost", "Marcação", "<b>consulta</b>", new String[1], Arrays.asList(file));

		MimeMessage[] received = server.getReceivedMessages();
		assertEquals(2, received.length);
		assertEquals("Marcação", received[0].getSubject());
		MimeMultipart content = (MimeMultipart) received[0].getContent();
		assertTrue(content.getBodyPart(0).getContentType().startsWith("text/html"));
		assertEquals(file.getName(), content.getBodyPart(1).getFileName());
	}
}
